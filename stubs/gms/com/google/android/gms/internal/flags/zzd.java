/*
 * Placeholder for Google Play services' internal class of this name, which zzb names as a field
 * type. Google's library is not part of this build; zzb uses no member of it, so it has none.
 */
package com.google.android.gms.internal.flags;

public class zzd {
}
