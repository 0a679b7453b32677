/*
 * Adds a fixed Token header to each request of MobileEmployeeServiceProviderE's adapter.
 */
package app.api.client;

import retrofit.RequestInterceptor;

final class MobileEmployeeTokenInterceptorE implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", "YOUR_API_TOKEN");
    }
}
