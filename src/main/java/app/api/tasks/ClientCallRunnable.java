/*
 * Runnable that passes a stored code to the client's handleCode, so the call can be posted to run
 * later.
 */
package app.api.tasks;

public final class ClientCallRunnable implements Runnable {
    public final GoogleApiClientImpl client;
    public final int code;

    public ClientCallRunnable(GoogleApiClientImpl client, int code) {
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        this.client.handleCode(this.code);
    }
}
