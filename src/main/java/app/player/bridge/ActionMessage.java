/*
 * Gson target holding the action and token read from bridge JSON.
 */
package app.player.bridge;

public class ActionMessage {
    public String action;
    public String token;
}
