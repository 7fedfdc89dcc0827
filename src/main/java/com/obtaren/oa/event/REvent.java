/*
 * Holds no data; an instance carries nothing beyond its class.
 */
package com.obtaren.oa.event;

public class REvent {
    public REvent() {

    }
}
