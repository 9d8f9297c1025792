/*
 * Chooses web and API base addresses by the inherited environment number. The field initialisers
 * hold the defaults, and the static block runs after them. Cases 1 to 4 overwrite the defaults,
 * while any other value keeps them. qrDownloadUrl is the same in every environment.
 */
package com.ixdevo.shouyintongagent.business.a;

public class ApiUrls extends EnvConfig {
    public static String baseUrl = "https://web.example/";

    public static String apiBaseUrl = "https://openapi.example/api/app/";
    
    public static String qrDownloadUrl = "https://pages.example/download_qr_jh_syt.html";
    
    static {
        
        switch (environment) {
            case 1: {
                baseUrl = "https://web.example/";

                apiBaseUrl = "https://openapi.example/api/app/";
                break;
            }
            case 2: {
                baseUrl = "https://web-pre.example/";

                apiBaseUrl = "https://openapi-pre.example/api/app/";
                break;
            }
            case 3:
            {
                baseUrl = "http://web-test.example/";

                apiBaseUrl = "http://openapi-test.example/api/app/";
                break;
            }
            case 4:
            {
                baseUrl = "http://web-dev.example/";

                // Cases 3 and 4 share this API base but differ in the web base.
                apiBaseUrl = "http://openapi-test.example/api/app/";
                break;
            }
        }
    }

}
