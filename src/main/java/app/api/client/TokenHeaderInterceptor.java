/*
 * Adds a fixed Token header to each request sent through PolicyTrackerApi's RestAdapter.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptor implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
