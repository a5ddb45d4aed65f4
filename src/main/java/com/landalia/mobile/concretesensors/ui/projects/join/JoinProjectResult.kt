/*
 * Outcomes of a join attempt, each mapped to one reaction in trigger.
 */
package com.landalia.mobile.concretesensors.ui.projects.join

enum class JoinProjectResult {
    AlreadyJoinedProject,
    InvalidInvitation,
    NetworkError,
    Success
}
