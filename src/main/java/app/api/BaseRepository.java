/*
 * Base class of every ApiImpl here. Its constructor sets apiService from ApiClient.createApi().
 * apiService has the type app.net.BillApi, which differs from app.api.BillApi in this package.
 */
package app.api;

import app.net.ApiClient;
import app.net.BillApi;

public class BaseRepository {
    public BillApi apiService;

    public BaseRepository() {
        initApiService();
    }

    private void initApiService() {
        apiService = ApiClient.createApi();
    }
}
