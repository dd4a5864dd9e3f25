// Stand-in for Dexter's permission token (see Dexter.java).
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
