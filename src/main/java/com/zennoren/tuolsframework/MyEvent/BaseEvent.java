package com.zennoren.tuolsframework.MyEvent;

/**
 * What the EventBus handlers of the screens take.
 */
public interface BaseEvent {
}
