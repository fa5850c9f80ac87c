package co.meldelia.core.domain.usecase
