/*
 * Immutable device description of six strings: id, registration time, name, and manufacturer name,
 * model and operating system. Any of them may be null. RegistrationErrorMapper.mapDevice builds it
 * from a network Device, and equals compares all six fields with null-aware checks.
 */
package app.registration.model;

import kotlin.jvm.internal.Intrinsics;

public final class Device2 {
    public final String id;
    public final String manufacturerModel;
    public final String manufacturerName;
    public final String manufacturerOperatingSystem;
    public final String name;
    public final String registeredAt;

    /**
     * Nothing is null-checked. Parameters run id, registeredAt, name, manufacturerName,
     * manufacturerModel, manufacturerOperatingSystem, which is not the field declaration order, so
     * positional callers must follow this list.
     */
    public Device2(String str, String str2, String str3, String str4, String str5, String str6) {
        this.id = str;
        this.registeredAt = str2;
        this.name = str3;
        this.manufacturerName = str4;
        this.manufacturerModel = str5;
        this.manufacturerOperatingSystem = str6;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device2)) {
            return false;
        }
        Device2 device2 = (Device2) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal, so
        // null fields compare without throwing.
        if (!Intrinsics.areEqual(this.id, device2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredAt, device2.registeredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, device2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerName, device2.manufacturerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerModel, device2.manufacturerModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerOperatingSystem, device2.manufacturerOperatingSystem)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each null field adds 0, and the running total is multiplied by 31 before the next field
        // is added. Example: with only id set to "a" (hash 97), the result is 97 * 31^5, wrapped
        // to int.
        String str = this.id;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.registeredAt;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.manufacturerName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.manufacturerModel;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.manufacturerOperatingSystem;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // i stays 0 when the operating system is null, so a null adds nothing to the hash.
        return hashCode5 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is "Device", without the 2.
        sb.append("Device(id=");
        sb.append(this.id);
        sb.append(", registeredAt=");
        sb.append(this.registeredAt);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", manufacturerName=");
        sb.append(this.manufacturerName);
        sb.append(", manufacturerModel=");
        sb.append(this.manufacturerModel);
        sb.append(", manufacturerOperatingSystem=");
        sb.append(this.manufacturerOperatingSystem);
        sb.append(')');
        return sb.toString();
    }
}
