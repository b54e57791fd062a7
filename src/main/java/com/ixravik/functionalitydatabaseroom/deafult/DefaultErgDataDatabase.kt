package com.ixravik.functionalitydatabaseroom.deafult

import data.favorites.FavoriteWorkoutsDao
import w3.q

abstract class DefaultErgDataDatabase : q() {


    /**
     * Left abstract, so a subclass must supply the favorites DAO instance.
     */
    abstract fun favoriteWorkoutsDao(): FavoriteWorkoutsDao

}
