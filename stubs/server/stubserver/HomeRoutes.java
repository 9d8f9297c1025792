/*
 * Server stand-in: the endpoints of agent features I: home pages, merchant query, trade data, rankings, churn, stores, orders.
 */
package stubserver;

final class HomeRoutes {
    HomeRoutes(Backend b) {
    }
}
