package com.meldelia.livetracking.ui
