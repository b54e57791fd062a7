/*
 * Provider whose get() builds a new object from the wrapped provider's value on each call, picked
 * by switchId: 0 wraps the value, cast to Fragment, in a FragmentNavigator, and any other id wraps
 * it, cast to FavoriteWorkoutMapper, in a FavoriteEntityToDomainMapper.
 */
package navigation2;

import androidx.fragment.app.Fragment;

import app.favorites.mappers.FavoriteEntityToDomainMapper;
import app.favorites.mappers.FavoriteWorkoutMapper;

/**
 * Provides the binding selected by the switch id.
 */
public final class ProviderFactory implements mp.c_2 {

    public final xq.a_2 fragment;
    public final int switchId;

    public ProviderFactory(final mp.c_2 fragment, final int switchId){

        this.fragment = fragment;
        this.switchId = switchId;
    }

    @Override
    public final Object get(){

        switch(switchId){

            case 0:
                // If the wrapped value is the wrong type for this id, the cast throws
                // ClassCastException.
                Fragment fragmentInstance = (Fragment)this.fragment.get();

                return new FragmentNavigator(fragmentInstance);

            default:
                final FavoriteWorkoutMapper mapper
                        = (FavoriteWorkoutMapper) this.fragment.get();
                return new FavoriteEntityToDomainMapper(mapper);
        }
    }
}
