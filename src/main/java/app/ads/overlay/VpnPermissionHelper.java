/*
 * Implements PermissionGate for the VPN binding permission. VpnService.prepare returns null once
 * the user has consented, so a null result counts as granted, and a non-null intent is the consent
 * screen to launch. Permissions other than BIND_VPN_SERVICE are reported as granted and mapped to
 * a fallback intent, and no rationale is ever required.
 */
package app.ads.overlay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VpnPermissionHelper implements PermissionGate {
  /** Falls back to another intent when the VPN prepare intent cannot be resolved. */
  public static Intent prepareIntent(@NonNull Context applicationContext) {
    Intent vpnPermissionIntent = VpnService.prepare(applicationContext);
    return !PermissionUtil.canResolve(applicationContext, vpnPermissionIntent)
        ? VpnIntents.getFallbackIntent(applicationContext) : vpnPermissionIntent;
  }

  public static boolean isPrepared(@NonNull Context applicationContext) {
    return VpnService.prepare(applicationContext) == null;
  }

  @Override
  public Intent resolveServiceIntent(@NonNull Context applicationContext, @NonNull String permission) {
    // Only the VPN binding permission gets the consent intent; any other permission name gets the
    // fallback.
    if (PermissionUtil.permissionEquals(permission, Manifest.permission.BIND_VPN_SERVICE)) {
      return prepareIntent(applicationContext);
    } else {
      return VpnIntents.getFallbackIntent(applicationContext);
    }
  }

  @Override
  public boolean checkPermission(@NonNull Context applicationContext, @NonNull String permission) {
    if (PermissionUtil.permissionEquals(permission, Manifest.permission.BIND_VPN_SERVICE)) {
      return isPrepared(applicationContext);
    } else {
      return true;
    }
  }

  @Override
  public boolean requiresRationale(@NonNull Activity context, @NonNull String permission) {
    return false;
  }
}
