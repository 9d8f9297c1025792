/*
 * Server stand-in: the endpoints of jinjianbao merchant signing, stores, rates and limits, canteen certification, devices.
 */
package stubserver;

final class SigningRoutes {
    SigningRoutes(Backend b) {
    }
}
