/*
 * Retrofit invokes this before each PolicyTrackerApiB request to add a fixed Token header.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptorF implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
