/*
 * Server stand-in: the endpoints of agent features II: policies, salesmen, devices and repairs, colleges, bank fee subsidy, WeChat auth and certification, areas.
 */
package stubserver;

final class AgentFeatureRoutes {
    AgentFeatureRoutes(Backend b) {
    }
}
