/*
 * Gives the four PermissionChecker.Status values case numbers 1 to 4, indexed by ordinal. A status
 * absent at run time is skipped by catching NoSuchFieldError. Since the array is sized by the
 * enum's value count, any unlisted slot keeps 0.
 */
package unnamed;

// Maps each permission status to its switch case index.
public
class PermissionResultMap
{
    public static final int[] $SwitchMap$unnamed$PermissionChecker$Status = new int[PermissionChecker.Status.values().length];

    static {
        try {
            $SwitchMap$unnamed$PermissionChecker$Status[PermissionChecker.Status.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PermissionChecker$Status[PermissionChecker.Status.ONLY_CAMERA_DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PermissionChecker$Status[PermissionChecker.Status.ONLY_STORAGE_DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PermissionChecker$Status[PermissionChecker.Status.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
