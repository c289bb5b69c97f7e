package unnamed

/**
 * A source of items (ItemCollection is one; ItemRepository implements it and adds its fetch
 * members here when it lands).
 */
interface ItemSource
