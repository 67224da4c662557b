package app.factory2

import app.repository2.BillRepository
import javax.inject.Inject

/**
 * Adds nothing of its own; all behaviour comes from BillRepository.
 */
class HomeViewModel2 @Inject constructor() : BillRepository(){

}
