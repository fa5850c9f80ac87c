package co.meldelia.comsumer.travelpasses.ui

import co.meldelia.consumer.zeeride.R

/** Drawable state of a booked outbound leg's icon. */
val outboundImageStates = intArrayOf(R.attr.booked, R.attr.outbound)

/** Drawable state of a booked return leg's icon. */
val returnImageStates = intArrayOf(R.attr.booked, -R.attr.outbound)
