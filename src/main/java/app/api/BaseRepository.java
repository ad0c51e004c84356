package app.api;

import app.net.ApiClient;
import app.net.ApiService;

/**
 * apiService is set in the constructor, before any subclass method can use it.
 */
public class BaseRepository {
    public ApiService apiService;

    public BaseRepository() {
        initApiService();
    }

    private void initApiService() {
        apiService = ApiClient.createApi();
    }
}
