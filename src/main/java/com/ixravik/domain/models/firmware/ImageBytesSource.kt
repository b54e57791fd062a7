/*
 * Declares no members, so implementing it only marks a type, such as FirmwareUpdateInfo.
 */
package com.ixravik.domain.models.firmware

interface ImageBytesSource {

}
