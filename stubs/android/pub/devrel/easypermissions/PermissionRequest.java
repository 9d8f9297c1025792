/*
 * Stand-in for EasyPermissions 1.x (pub.devrel:easypermissions; the release that takes an
 * android.app.Fragment is not served, Maven Central has only 3.0.0, which takes AndroidX ones):
 * a request of a fragment's permissions with the texts of its rationale dialog.
 */
package pub.devrel.easypermissions;

import android.app.Fragment;

public final class PermissionRequest {
    final Fragment host;
    final int requestCode;
    final String[] perms;
    int rationale;
    int positiveButtonText;
    int negativeButtonText;

    private PermissionRequest(Fragment host, int requestCode, String[] perms) {
        this.host = host;
        this.requestCode = requestCode;
        this.perms = perms;
    }

    public static final class Builder {
        private final PermissionRequest request;

        public Builder(Fragment fragment, int requestCode, String... perms) {
            request = new PermissionRequest(fragment, requestCode, perms);
        }

        public Builder setRationale(int resId) {
            request.rationale = resId;
            return this;
        }

        public Builder setPositiveButtonText(int resId) {
            request.positiveButtonText = resId;
            return this;
        }

        public Builder setNegativeButtonText(int resId) {
            request.negativeButtonText = resId;
            return this;
        }

        public PermissionRequest build() {
            return request;
        }
    }
}
