package app.player.bridge;

import m.s.a_2;

// Shared bus that carries bridge messages from the handlers back to the bridge
public class RxBus {
    public final m.s.c_2<Object, Object> subject = new m.s.b_2<>(a_2.A());

    private RxBus() {}

    /**
     * The nested holder creates the one bus only on first access to instance.
     */
    public static final class Holder {
        public static final RxBus instance = new RxBus();
    }
}
