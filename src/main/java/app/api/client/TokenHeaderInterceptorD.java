/*
 * Puts a fixed Token header on each request from FunnelServiceApi's proxy.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptorD implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
