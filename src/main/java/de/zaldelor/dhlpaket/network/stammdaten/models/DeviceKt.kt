package de.zaldelor.dhlpaket.network.stammdaten.models
