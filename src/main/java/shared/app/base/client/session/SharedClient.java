package shared.app.base.client.session;

import app.shared.core.api.ApiClient;

/**
 * A client that sends its calls through the app's ApiClient.
 */
public class SharedClient {
    public final ApiClient apiClient;

    public SharedClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
