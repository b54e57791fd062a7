/*
 * An unchecked exception whose message carries the image status error code.
 */
package com.ixravik.domain.models.firmware

class ImageStatusErrorException(code: UShort):
    RuntimeException("Image status error, code: $code")
