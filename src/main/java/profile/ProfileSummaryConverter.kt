/*
 * Maps the remote profile summary DTO into the SDK's domain profile summary, copying scalar fields
 * unchanged and rebuilding the nested objects. The single address and every entry of the address
 * list go through the shared convertAddress helper, so both get the same field mapping. General
 * info and its marital status are rebuilt inline only when present; a null DTO section stays null
 * rather than becoming an empty object.
 */
package profile

import analytics.Converter
import com.galrotro.emea.sdk.data.remote.profile.ProfileAddressDto
import com.galrotro.emea.sdk.data.remote.profile.ProfileSummaryDto
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileAddress
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileGeneralInfo
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileMaritalStatus
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileSummary

/**
 * Maps a ProfileSummaryDto to GalroTroProfileSummary.
 */
class ProfileSummaryConverter : Converter<ProfileSummaryDto, GalroTroProfileSummary> {
    override fun convert(input: ProfileSummaryDto): GalroTroProfileSummary {
        // with(input) makes the bare names below read the DTO's properties. A null addresses list
        // stays null rather than becoming an empty list, unlike the ticket converters.
        return with(input) {
            GalroTroProfileSummary(
                address = address?.let { convertAddress(it) },
                addresses = addresses?.map { convertAddress(it) },
                canContactMe = canContactMe,
                email = email,
                fullName = fullName,
                generalInfo = input.generalInfo?.let { profileGeneralInfoDTO ->
                    GalroTroProfileGeneralInfo(
                        gender = profileGeneralInfoDTO.gender,
                        maritalStatus = profileGeneralInfoDTO.maritalStatus?.let { galroTroProfileMaritalStatusDTO ->
                            GalroTroProfileMaritalStatus(
                                displayTitle = galroTroProfileMaritalStatusDTO.displayTitle,
                                id = galroTroProfileMaritalStatusDTO.id
                            )
                        },
                        supporterId = profileGeneralInfoDTO.supporterId
                    )
                },
                homePhone = homePhone,
                id = id,
                imageUrl = imageUrl,
                loyaltyPointsBalance = loyaltyPointsBalance,
                mobilePhone = mobilePhone,
                note = note,
                qualityPointsBalance = qualityPointsBalance
            )
        }
    }

    /**
     * Copies every address field one to one, including the ids and the primary flag, with no
     * defaults applied, so nulls in the DTO stay null in the domain address.
     */
    private fun convertAddress(
        profileAddressDto: ProfileAddressDto,
    ) = with(profileAddressDto) {
        GalroTroProfileAddress(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            city = city,
            cityId = cityId,
            country = country,
            countryId = countryId,
            id = id,
            isPrimary = isPrimary,
            postCode = postCode,
            region = region,
            regionId = regionId,
            state = state,
            stateId = stateId,
            typeId = typeId
        )
    }
}
