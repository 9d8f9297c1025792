/*
 * Server stand-in: the endpoints of merchant onboarding (jinjian): the merchant being onboarded, banks, photos, submit.
 */
package stubserver;

final class JinjianRoutes {
    JinjianRoutes(Backend b) {
    }
}
