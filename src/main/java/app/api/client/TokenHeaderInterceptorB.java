/*
 * Retrofit calls intercept before each TestServiceApi request, adding a fixed Token header.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class TokenHeaderInterceptorB implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
