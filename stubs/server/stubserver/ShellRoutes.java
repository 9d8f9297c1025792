/*
 * Server stand-in: the endpoints of the shell: Mine tab, settings, passwords, supervisor password, web pages.
 */
package stubserver;

final class ShellRoutes {
    ShellRoutes(Backend b) {
    }
}
