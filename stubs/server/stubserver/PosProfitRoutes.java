/*
 * Server stand-in: the endpoints of jinjianbao POS management and profit sharing and withdrawal.
 */
package stubserver;

final class PosProfitRoutes {
    PosProfitRoutes(Backend b) {
    }
}
