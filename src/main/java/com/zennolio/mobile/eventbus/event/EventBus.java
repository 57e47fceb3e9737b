package com.zennolio.mobile.eventbus.event;

/**
 * SDK 内置的事件总线，交给 de.greenrobot eventbus 2.4 处理（onEventMainThread 等命名的订阅方法）
 */
public class EventBus {
    private static volatile EventBus defaultInstance;
    private final de.greenrobot.event.EventBus bus = new de.greenrobot.event.EventBus();

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
