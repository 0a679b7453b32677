/*
 * Adds a fixed Token header to each request made through FunnelApi's proxy.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptorI implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
