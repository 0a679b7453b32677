/*
 * Adds a fixed Token header to each request of SalesLoginServiceProvider's adapter.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class SalesLoginTokenInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
