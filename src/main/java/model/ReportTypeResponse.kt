package model

import com.google.gson.annotations.SerializedName

/**
 * The report reasons of /user/report_type: a list for content reports and an id-to-name map for
 * user reports.
 */
data class ReportTypeResponse(
    @SerializedName("report_type_list")
    var reportTypeList: List<ReportType>? = null,
    @SerializedName("user_report_type_list")
    var userReportTypeList: Map<String, String>? = null
) {
    data class ReportType(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = ""
    )
}
