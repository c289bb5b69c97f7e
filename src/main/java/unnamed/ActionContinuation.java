package unnamed;

/**
 * Coroutine lambda with three behaviours picked by $state. 0 passes amount to a Callback and then
 * completes a DialogState; 1 launches two jobs for an Owner; 2 stores a FloatTransform result in
 * an ElapsedHolder.
 */
public final class ActionContinuation extends ge8 implements kh3 {
    public final Object $handle;
    public Object $receiver;

    public float amount;

    public final int $state;

    /**
     * Constructor for state 0 only. The amount stays 0 until create copies in the invoke argument.
     */
    public ActionContinuation(Callback b, DialogState c, im1 d) {
        super(2, d);
        this.$state = 0;
        this.$receiver = b;
        this.$handle = c;
    }

    /**
     * Constructor for states 1 and 2. The amount is fixed here, and $receiver is filled in later
     * by create.
     */
    public ActionContinuation(Object handle, float amount, im1 d, int state) {
        super(2, d);
        this.$state = state;
        this.$handle = handle;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d89 unit = d89.a;
        switch (this.$state) {
            case 0: {
                float amount = ((Number) obj).floatValue();
                im1 continuation = (im1) obj2;
                ((ActionContinuation) create(Float.valueOf(amount), continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Unlike the other branches, state 1 returns what invokeSuspend returns, which is
                // the second launched job.
                return ((ActionContinuation) create((go1) obj, (im1) obj2)).invokeSuspend(unit);
            default: {
                ((ActionContinuation) create((FloatTransform) obj, (im1) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final im1 create(Object obj, im1 continuation) {
        switch (this.$state) {
            case 0: {
                Callback sliderAdapter2 = (Callback) this.$receiver;
                ActionContinuation k = new ActionContinuation(sliderAdapter2, (DialogState) this.$handle, continuation);
                // The amount is set after construction because the state 0 constructor takes no
                // amount.
                k.amount = ((Number) obj).floatValue();
                return k;
            }
            case 1: {
                ActionContinuation k2 = new ActionContinuation((Owner) this.$handle, this.amount, continuation, 1);
                k2.$receiver = obj;
                return k2;
            }
            default: {
                ActionContinuation k3 = new ActionContinuation((ElapsedHolder) this.$handle, this.amount, continuation, 2);
                k3.$receiver = obj;
                return k3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$state) {
            case 0: {
                float f = this.amount;
                fk5.r(obj);
                Callback sliderAdapter$2 = (Callback) this.$receiver;
                sliderAdapter$2.invoke(new Float(f));
                ((DialogState) this.$handle).complete();
                return d89.a;
            }
            case 1: {
                fk5.r(obj);
                go1 coroutineScope = (go1) this.$receiver;
                Object obj11 = this.$handle;
                ArrayUtils.launch(coroutineScope, null, null, new StateUpdate((Owner) obj11, null, 17), 3);
                // Both jobs start in the same scope, but only the second job is returned.
                return ArrayUtils.launch(coroutineScope, null, null, new FloatSuspendLambda((Owner) obj11, this.amount, (im1) null, 1), 3);
            }
            default: {
                fk5.r(obj);
                FloatTransform transform = (FloatTransform) this.$receiver;
                ElapsedHolder holder = (ElapsedHolder) this.$handle;
                holder.value = transform.transform(this.amount);
                return d89.a;
            }
        }
    }
}
