/*
 * Lists four wireless modes: Old, PreWireless, Wireless and None.
 */
package app.connection;

public enum WirelessMode {

    Old,

    PreWireless,

    Wireless,

    None;

    WirelessMode() {
    }

}
