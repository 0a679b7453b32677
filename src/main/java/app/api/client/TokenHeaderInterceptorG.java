/*
 * Adds a fixed Token header to every request from MobileEmployeeApi's proxy.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptorG implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
