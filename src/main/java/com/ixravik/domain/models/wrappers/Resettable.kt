/*
 * ResettableLazyManager calls this on each registered object when resetting.
 */
package com.ixravik.domain.models.wrappers

interface Resettable {

    fun reset()

}
