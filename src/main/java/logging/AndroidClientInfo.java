/*
 * Immutable set of device, OS and app details that fills in the logging library's
 * AndroidClientInfo type. It stores twelve values, every one of them optional, and returns each
 * one unchanged from its getter. equals compares against any instance of the library type through
 * its getters, treating two nulls as a match. hashCode folds the same twelve fields in the same
 * order, so values that are equal under equals also hash alike.
 */
package logging;

public final class AndroidClientInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {
    /**
     * None of these fields is checked on the way in; any of them may be null, and every method
     * below allows for that.
     */
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Kept as a boxed Integer rather than an int so it can be absent, and handled like the strings
     * in equals and hashCode.
     */
    public final Integer sdkVersion;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this signature; every value is stored exactly as passed.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * These getters override the library type's getters, which is how equals here reads the other
     * side's values.
     */
    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    /**
     * Prints the fields in a fixed order; a null field appears as the text null, for example
     * AndroidClientInfo{sdkVersion=null, model=null, ...}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch; a null field matches
     * only a null value on the other side.
     */
    @Override
    public boolean equals(Object o) {
        // Only set by the final applicationBuild branch, where a null field equals only a null
        // counterpart.
        boolean z = false;
        if (o == this) {
            return true;
        }
        // Compares against the library base type rather than this class, so another implementation
        // with the same getter values also counts as equal.
        if (o instanceof com.google.android.datatransport.cct.internal.AndroidClientInfo) {
            com.google.android.datatransport.cct.internal.AndroidClientInfo that = (com.google.android.datatransport.cct.internal.AndroidClientInfo) o;
            // Every field follows this same pattern: if ours is null the other must be null too,
            // otherwise ours must equal the other's value.
            Integer num = this.sdkVersion;
            if (num == null) {
                if (that.getSdkVersion() != null) {
                    return false;
                }
            } else if (!num.equals(that.getSdkVersion())) {
                return false;
            }
            String str = this.model;
            if (str == null) {
                if (that.getModel() != null) {
                    return false;
                }
            } else if (!str.equals(that.getModel())) {
                return false;
            }
            String str2 = this.hardware;
            if (str2 == null) {
                if (that.getHardware() != null) {
                    return false;
                }
            } else if (!str2.equals(that.getHardware())) {
                return false;
            }
            String str3 = this.device;
            if (str3 == null) {
                if (that.getDevice() != null) {
                    return false;
                }
            } else if (!str3.equals(that.getDevice())) {
                return false;
            }
            String str4 = this.product;
            if (str4 == null) {
                if (that.getProduct() != null) {
                    return false;
                }
            } else if (!str4.equals(that.getProduct())) {
                return false;
            }
            String str5 = this.osBuild;
            if (str5 == null) {
                if (that.getOsBuild() != null) {
                    return false;
                }
            } else if (!str5.equals(that.getOsBuild())) {
                return false;
            }
            String str6 = this.manufacturer;
            if (str6 == null) {
                if (that.getManufacturer() != null) {
                    return false;
                }
            } else if (!str6.equals(that.getManufacturer())) {
                return false;
            }
            String str7 = this.fingerprint;
            if (str7 == null) {
                if (that.getFingerprint() != null) {
                    return false;
                }
            } else if (!str7.equals(that.getFingerprint())) {
                return false;
            }
            String str8 = this.locale;
            if (str8 == null) {
                if (that.getLocale() != null) {
                    return false;
                }
            } else if (!str8.equals(that.getLocale())) {
                return false;
            }
            String str9 = this.country;
            if (str9 == null) {
                if (that.getCountry() != null) {
                    return false;
                }
            } else if (!str9.equals(that.getCountry())) {
                return false;
            }
            String str10 = this.mccMnc;
            if (str10 == null) {
                if (that.getMccMnc() != null) {
                    return false;
                }
            } else if (!str10.equals(that.getMccMnc())) {
                return false;
            }
            // The last field's result decides the outcome, since every earlier field already
            // matched.
            String str11 = this.applicationBuild;
            if (str11 == null) {
                if (that.getApplicationBuild() == null) {
                    z = true;
                }
                return z;
            } else if (!str11.equals(that.getApplicationBuild())) {
                return false;
            } else {
                return true;
            }
        } else {
            // A null argument or any other type ends here, because instanceof is false for both.
            return false;
        }
    }

    /**
     * Starts from a fixed seed, then for each field in order XORs in its hash, or 0 if the field
     * is null, and multiplies by 1000003.
     */
    @Override
    public int hashCode() {
        // As an example, an sdkVersion of 30 turns the seed 1000003 into 1000029. The next
        // multiply overflows and wraps within int, as every later step can.
        int h = 1000003;
        h ^= this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.model == null ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= this.hardware == null ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= this.device == null ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= this.product == null ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= this.osBuild == null ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= this.manufacturer == null ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= this.fingerprint == null ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= this.locale == null ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= this.country == null ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= this.mccMnc == null ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        // The final field is XORed in without a trailing multiply.
        return h ^ (this.applicationBuild != null ? this.applicationBuild.hashCode() : 0);
    }
}
