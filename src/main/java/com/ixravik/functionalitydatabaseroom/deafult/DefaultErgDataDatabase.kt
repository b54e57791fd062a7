/*
 * Abstract Room database that hands callers the favorite-workouts DAO.
 */
package com.ixravik.functionalitydatabaseroom.deafult

import data.favorites.FavoriteWorkoutsDao
import androidx.room.RoomDatabase

abstract class DefaultErgDataDatabase : RoomDatabase() {


    abstract fun favoriteWorkoutsDao(): FavoriteWorkoutsDao

}
