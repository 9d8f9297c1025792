/*
 * Builds picture entries for the in-store, storefront and cashier-desk photos from a
 * SaasPictureInfo, appends them to the fragment's list and passes that list to its helper.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.business.R
import com.ixdevo.shouyintongagent.jinjian.controller.entity.PictureBean
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasPictureInfo

fun SaasSignedPhotosFragment.addDefaultPictures(saasPictureInfo: SaasPictureInfo) {
    // Matrix method-trace entry marker, paired with the exit marker that uses the same id at the
    // end of this function.
    AppMethodBeat.i(39541)
    val inDoor = PictureBean(
        "店内照片",
        "businessInside",
        saasPictureInfo.businessInside,
        R.drawable.ic_merchant_photo_bg_in_door,
    )
    val outDoor = PictureBean(
        "门头照片",
        "doorPhoto",
        saasPictureInfo.doorPhoto,
        R.drawable.ic_merchant_photo_bg_out_door,
    )
    val cashierDesk = PictureBean(
        "收银台照片",
        "cashierDesk",
        saasPictureInfo.cashierDesk,
        R.drawable.ic_merchant_photo_bg_cashier,
    )
    // Appended in this order, so the inside photo comes before the door and cashier-desk photos.
    list.add(inDoor)
    list.add(outDoor)
    list.add(cashierDesk)
    helper.setData(list)
    AppMethodBeat.o(39541)
}
