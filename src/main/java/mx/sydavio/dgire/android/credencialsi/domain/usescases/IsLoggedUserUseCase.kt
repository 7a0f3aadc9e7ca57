/*
 * Reports whether a user is logged in by returning the repository's answer directly, without
 * suspending.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository

class IsLoggedUserUseCase @Inject constructor(
    private val repository: Repository
){
    operator fun invoke() = repository.isLoggedUser()
}
