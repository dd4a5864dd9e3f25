// Stand-in for Dexter's permission request (see com.karumi.dexter.Dexter).
package com.karumi.dexter.listener;

public class PermissionRequest {
}
