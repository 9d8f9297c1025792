/*
 * Server stand-in: the endpoints of face and OCR: liveness channel, results, face photos.
 */
package stubserver;

final class FaceRoutes {
    FaceRoutes(Backend b) {
    }
}
