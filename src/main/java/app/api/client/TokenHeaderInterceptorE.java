/*
 * Adds a fixed Token header to every request issued through TestServiceApiC.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptorE implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
