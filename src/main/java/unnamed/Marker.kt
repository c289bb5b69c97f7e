/*
 * Declares an internal interface with no members.
 */
package unnamed

internal interface Marker
