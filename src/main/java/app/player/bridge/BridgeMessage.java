/*
 * Envelope that handlers publish on the shared bus, carrying one payload.
 */
package app.player.bridge;

public class BridgeMessage {
    public Object payload;
}
