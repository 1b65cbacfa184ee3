package app.player.bridge;

import rx.subjects.PublishSubject;

// Shared bus that carries bridge messages from the handlers back to the bridge
public class RxBus {
    public final rx.subjects.Subject<Object, Object> subject = new rx.subjects.SerializedSubject<>(PublishSubject.create());

    private RxBus() {}

    /**
     * The nested holder creates the one bus only on first access to instance.
     */
    public static final class Holder {
        public static final RxBus instance = new RxBus();
    }
}
