package com.zennoren.tuolsframework.MyEvent;

/**
 * A failed network request, handed to a list's onWebFailed.
 */
public class MyVolleyEvent implements BaseEvent {
}
