package app.usecases

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Wraps each connected PM device in a successful resource
class ConnectedPmFlow(private val upstream: Flow<SolriTo>) :
    Flow<Resource<SolriTo>> by upstream.map({ Resource.Success(it) })
